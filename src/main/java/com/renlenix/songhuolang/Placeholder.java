/*
 * Empty final class that declares no fields or methods.
 */
package com.renlenix.songhuolang;

public final class Placeholder {
}
