/*
 * Stand-in for the push SDK's notification style enum (vendor code, not in the tree and served by
 * no registry). Only the constants the project names; the default style comes first.
 */
package com.huawei.hms.push;

public enum n {
    STYLE_DEFAULT,
    STYLE_BIGTEXT
}
