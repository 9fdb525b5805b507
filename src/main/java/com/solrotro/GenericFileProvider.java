/*
 * Empty subclass of FileProvider; all behavior is inherited unchanged.
 */
package com.solrotro;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider
{
}
