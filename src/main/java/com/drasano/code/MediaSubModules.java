/*
 * Defines media-type subcodes and a check that accepts exactly the four listed codes.
 */
package com.drasano.code;

/**
 * 多媒体模块子模块码定义 第3-4位标识消息的媒体类型
 */
public final class MediaSubModules {

  public static final String UNKNOWN = "";

  public static final String IMAGE = "11"; // 图片消息
  public static final String VIDEO = "12"; // 视频消息
  public static final String FILE = "13";  // 文件消息
  public static final String VOICE = "14"; // 语音消息

  private MediaSubModules() {

  }

  public static boolean isValidSubModule(String code) {
    // UNKNOWN and null both give false; equals is called on the constants, so a null code returns
    // false without throwing.
    return IMAGE.equals(code) || VIDEO.equals(code) || FILE.equals(code) || VOICE.equals(code);
  }
}
