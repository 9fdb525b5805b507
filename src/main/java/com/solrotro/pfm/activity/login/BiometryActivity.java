/*
 * Shows a biometric-consent screen whose label text comes from an intent extra. Both buttons use
 * this activity as their click listener, so onClick tells them apart by view id. Confirm opens
 * FingerprintActivity, and reject opens a dialog whose only button goes to the public page. When
 * the type extra matches one particular value, the label and both buttons are hidden at once. A
 * warning dialog is then shown whose button also finishes this screen and opens
 * PublicPageActivity.
 */
package com.solrotro.pfm.activity.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solrotro.pfm.activity.publicpage.PublicPageActivity;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

import shared.SimpleAlertDialog;

public class BiometryActivity extends AppCompatActivity implements View.OnClickListener {

    Button confirmButton;
    Button rejectButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometry);

        confirmButton = (Button) findViewById(R.id.biometric_confirm);
        confirmButton.setOnClickListener(this);
        rejectButton = (Button) findViewById(R.id.biometric_reject);
        rejectButton.setOnClickListener(this);

        Intent i = getIntent();
        // Both extras are read unchecked, and the info text is shown as given; a null info simply
        // leaves the label empty.
        String info = i.getStringExtra(StringTable.decode(18668));
        String type = i.getStringExtra(StringTable.decode(18669));

        TextView labelTextView = (TextView) findViewById(R.id.biometry_info_label);
        labelTextView.setText(info);

        // The type extra must be present, because getStringExtra returns null for a missing key
        // and the equals call would then throw.
        if (type.equals(StringTable.decode(18670))) {
            // INVISIBLE keeps the views' layout space but hides them and stops them taking clicks,
            // so only the dialog can move the user on.
            labelTextView.setVisibility(View.INVISIBLE);
            confirmButton.setVisibility(View.INVISIBLE);
            rejectButton.setVisibility(View.INVISIBLE);

            SimpleAlertDialog.Builder warningDialogBuilder = new SimpleAlertDialog.Builder(this);
            warningDialogBuilder.params.title = StringTable.decode(18671);
            warningDialogBuilder.params.message = StringTable.decode(18672);
            // With cancelable false, back or an outside tap cannot dismiss the dialog, so its
            // single button is the only way out of this screen.
            warningDialogBuilder.params.cancelable = false;
            warningDialogBuilder.params.positiveButtonText = StringTable.decode(18673);
            warningDialogBuilder.params.positiveButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Finishing before starting the public page removes this screen from the back
                    // stack, so back from the public page does not return here.
                    finish();
                    Intent detailsIntent = new Intent(getApplicationContext(), PublicPageActivity.class);
                    startActivity(detailsIntent);
                }
            };

            // The builder is created and then shown; both calls are made, in this order, for each
            // dialog in this class.
            warningDialogBuilder.create();
            warningDialogBuilder.show();

        }
    }

    @Override
    public void onClick(View v) {
        Log.d(StringTable.decode(18664),StringTable.decode(18664));
        // The confirm branch does not finish this activity, so returning from FingerprintActivity
        // lands back on this screen.
        if (v.getId() == confirmButton.getId()) {
            startActivity(new Intent(getApplicationContext(), FingerprintActivity.class));
        }
        else if (v.getId() == rejectButton.getId()) {

            SimpleAlertDialog.Builder noTanDialogBuilder = new SimpleAlertDialog.Builder(this);
            noTanDialogBuilder.params.title = StringTable.decode(18665);
            noTanDialogBuilder.params.message = StringTable.decode(18666);
            // As with the warning dialog, the only exit is the negative button, which also
            // finishes this screen before opening the public page.
            noTanDialogBuilder.params.cancelable = false;
            noTanDialogBuilder.params.negativeButtonText = StringTable.decode(18667);
            noTanDialogBuilder.params.negativeButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                    Intent detailsIntent = new Intent(getApplicationContext(), PublicPageActivity.class);
                    startActivity(detailsIntent);
                }
            };

            noTanDialogBuilder.create();
            noTanDialogBuilder.show();
        }
    }

}
