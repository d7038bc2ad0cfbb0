/*
 * Turns a band into a shareable QR code. It serialises the band's minimized data to JSON with
 * Gson, encodes that JSON as a 600 by 600 QR bitmap, and shows it in a dialog built from
 * qr_layout.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.views;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderMainActivity;
import com.cyvilix.domain.models.Band;

public class ShareBandView {

    public static void GenerateQR(BandBuilderMainActivity activity, Band band) {
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            String bandDataJson = new Gson().toJson(band.getMinimizedBandData());

            // Logs the full JSON payload under the WALKIRIA tag at debug level.
            Log.d("WALKIRIA", bandDataJson);

            // If the JSON is too long for a QR code, the encoder throws. The catch below then logs
            // it, and no dialog appears.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(bandDataJson, BarcodeFormat.QR_CODE, 600, 600);

            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            // Inflated with no parent because the dialog supplies the container when it is shown.
            View view = LayoutInflater.from(activity).inflate(R.layout.qr_layout, null);
            dialog.setView(view);

            ImageView image = (ImageView) view.findViewById(R.id.dialog_imageview);
            image.setImageBitmap(bitmap);

            dialog.show();
        } catch (Exception e) {
            // Every failure, including encoding and inflation errors, ends here with only a debug
            // log, so the caller gets no signal that the dialog was not shown.
            Log.d("WALKIRIA", "EXCEPTION " + e);
        }

    }

}
