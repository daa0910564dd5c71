package com.dradario.network;

/**
 * Build settings of the network module (written by hand: the build makes no BuildConfig).
 */
public final class BuildConfig {
  /** Whether downloads bypass any proxy set on the device. */
  public static final boolean DISABLE_PROXY = false;
}
