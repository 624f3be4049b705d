package com.galraro.corepage.core;

/**
 * 动画类型
 */
public enum CoreAnim {

  /**
   * 默认动画
   */
  none,
  /**
   * present动画
   */
  present,
  /**
   * 左右之间滑动
   */
  slide,
  /**
   * 渐变
   */
  fade,
  /**
   * 放大
   */
  zoom
}
