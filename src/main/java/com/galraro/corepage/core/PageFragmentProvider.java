package com.galraro.corepage.core;

import android.support.v4.app.Fragment;

/**
 * Builds fragments for page requests (normal, detail and preview) and answers lookups by page
 * name. Swipe, pause and resume change the provider's state.
 */
public interface PageFragmentProvider {

  /**
   * 创建fragment
   *
   * @param page 页面
   * @param migrationAnimation 动画
   * @return 返回fragment
   */
  Fragment createFragment(CorePage page, CoreAnim migrationAnimation);

  /**
   * 判定是否包含该页面
   *
   * @param name 页面名
   * @return 是否包含
   */
  boolean containsPage(String name);

  /**
   * 是否激活的页面
   *
   * @param name 对应页面
   * @return 是否激活的页面
   */
  boolean isPageActive(String name);

  /**
   * 创建详细页面
   *
   * @param page 页面
   * @return 返回
   */
  Fragment createDetailFragment(CorePage page);

  /**
   * 创建预览fragment
   *
   * @param page 要预览的fragment
   * @return 返回预览
   */
  Fragment createPreviewFragment(CorePage page);

  /**
   * 设置左右滑动是否可用
   *
   * @param enabled 是否可用
   */
  void setSwipeEnabled(boolean enabled);

  /**
   * 停止
   */
  void pause();

  /**
   * 处于激活状态
   */
  void resume();
}
