/*
 * Holds one page's record as four strings (name, class name, parameter string and super name),
 * with a getter and setter for each and a readable toString. It is Serializable, so it can be
 * written out with standard Java serialization.
 */
package com.galraro.corepage.core;

import java.io.Serializable;

/**
 * 存对应的pages数据
 */
public class CorePage implements Serializable {

  private String mSuper;
  //页面名字
  private String mName;
  //页面类
  private String mClazz;
  //参数
  private String mParams;

  /**
   * superName comes last in the argument list but fills mSuper, the first field; getSupers and
   * setSupers read and write it.
   */
  public CorePage(String name, String clazz, String params, String superName) {
    mName = name;
    mClazz = clazz;
    mParams = params;
    mSuper = superName;
  }

  public String getClazz() {
    return mClazz;
  }

  public String getName() {
    return mName;
  }

  public String getParams() {
    return mParams;
  }

  public String getSupers() {
    return mSuper;
  }

  public void setClazz(String clazz) {
    mClazz = clazz;
  }

  public void setName(String name) {
    mName = name;
  }

  public void setParams(String params) {
    mParams = params;
  }

  public void setSupers(String supers) {
    mSuper = supers;
  }

  @Override
  public String toString() {
    return "Page{" +
        "mSuper='" + mSuper + '\'' +
        ", mName='" + mName + '\'' +
        ", mClazz='" + mClazz + '\'' +
        ", mParams='" + mParams + '\'' +
        '}';
  }
}
