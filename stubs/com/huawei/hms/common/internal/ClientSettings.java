/*
 * Stand-in for the HMS SDK's client settings (vendor code, not in the tree and served by no
 * registry): carries nothing the callers read.
 */
package com.huawei.hms.common.internal;

public class ClientSettings {
}
