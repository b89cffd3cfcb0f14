/*
 * Set in MyScrollView by comparing the offset at release with the offset at press.
 */
package com.renlenix.songhuolang.frame;

/**
 * 手指抬起时的滚动方向
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN
}
