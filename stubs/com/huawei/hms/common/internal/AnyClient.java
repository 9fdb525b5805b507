/*
 * Stand-in for the HMS SDK's kit client type (vendor code, not in the tree and served by no
 * registry): what a kit call runs on.
 */
package com.huawei.hms.common.internal;

public interface AnyClient {
}
