/*
 * Shows a PDF asset named by the "pdf" intent extra, with the default page set to 1 and no
 * minimap. The progress bar is hidden once the document has loaded.
 */
package com.cyvilix.batmanminiaturegame.pdf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.cyvilix.batmanminiaturegame.R;

public class PDFViewer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_view);
        PDFView pdfView = findViewById(R.id.pdfView);
        pdfView.fromAsset(getIntent().getExtras().getString("pdf"))
                .defaultPage(1)
                .showMinimap(false)
                .onLoad( e->  findViewById(R.id.progress_bar_pdf).setVisibility(View.GONE))
                .load();


    }
}
