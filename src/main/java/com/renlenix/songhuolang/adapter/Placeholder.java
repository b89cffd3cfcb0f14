/*
 * Empty package-private class with only a no-argument constructor.
 */
package com.renlenix.songhuolang.adapter;

class Placeholder {
    Placeholder() {
    }


}
