/*
 * Stand-in for the AppGallery Connect datastore's default value coder (vendor code, not served):
 * stores values as they are.
 */
package com.huawei.agconnect.datastore.annotation;

public final class DefaultCrypto {
    private DefaultCrypto() {
    }
}
