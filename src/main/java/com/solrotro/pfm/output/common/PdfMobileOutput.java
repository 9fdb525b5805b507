/*
 * Holds a document name and its PDF content carried as a string.
 */
package com.solrotro.pfm.output.common;

import com.solrotro.android.bean.BaseGsonOutput;

public class PdfMobileOutput extends BaseGsonOutput {

	public String docName;
	public String pdfData;
}
