/*
 * On view teardown, deletes an external-storage file named by a string-table entry, if it exists,
 * before the normal dialog teardown runs.
 */
package com.solrotro.android.dialog;

import android.os.Environment;

import java.io.File;

import hooks.android.StringTable;

public class AccountStatementDialog extends GTDialog{

    @Override
    public void onDestroyView() {
        File pdf = new File(Environment.getExternalStorageDirectory(), StringTable.get(23432));
        if (pdf.exists()){
            pdf.delete();
        }
        super.onDestroyView();
    }
}
