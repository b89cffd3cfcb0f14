/*
 * Class with no members, so it holds no state and has no behaviour.
 */
package com.renlenix.songhuolang.common.common;

class EmptyHolder {
}
