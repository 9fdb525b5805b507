/*
 * Package-private subclass of Log2 with no members, so package code calls Log2's inherited static
 * logging methods through this name.
 */
package com.obdator.engine;

final class Logger2 extends
        com.obdator.engine.common.Log2 {

}
