// Stand-in for android-pdf-viewer's PDFView: a list showing an asset PDF's pages rendered with PdfRenderer;
// where PdfRenderer can't open the file, PDFBox counts the pages and each item names its page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike the library's PDFView, a RelativeLayout that renders pages through Pdfium with zoom and
 * swipe, this stub is a plain scrolling ListView with one row per page.
 */
public class PDFView extends ListView {

    private PdfRenderer renderer;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (renderer != null) renderer.close();
        renderer = null;
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage = 1;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** 1-based page shown first. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** The stand-in has no minimap. */
        public Configurator showMinimap(boolean showMinimap) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        /** Copies the asset to the cache (PdfRenderer needs a seekable file) off the main thread, then shows it. */
        public void load() {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                PdfRenderer opened = null;
                int counted = 0;
                File file = new File(getContext().getCacheDir(), new File(assetName).getName());
                try {
                    try (InputStream in = getContext().getAssets().open(assetName);
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    }
                    opened = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                } catch (Exception | LinkageError e) {
                    // Unreadable asset or no native renderer: each page shows the name instead.
                    counted = PDFPagerAdapter.countPages(file);
                }
                PdfRenderer result = opened;
                int pages = counted;
                mainHandler.post(() -> show(result, pages));
            }).start();
        }

        private void show(PdfRenderer opened, int counted) {
            renderer = opened;
            int pageCount = opened != null ? opened.getPageCount() : counted;
            setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return Math.max(pageCount, 1);
                }

                @Override
                public Object getItem(int position) {
                    return position;
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    Bitmap bitmap = renderer != null ? PDFPagerAdapter.renderPage(getContext(), renderer, position, parent.getWidth()) : null;
                    if (bitmap == null) {
                        TextView textView = new TextView(getContext());
                        textView.setText(pageCount > 0 ? assetName + " (" + (position + 1) + "/" + pageCount + ")" : assetName);
                        return textView;
                    }
                    ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageBitmap(bitmap);
                    return imageView;
                }
            });
            setSelection(defaultPage - 1);
            // The listener fires even when nothing could be read, and then with 0 pages, while the
            // library calls it only once a document has loaded.
            if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pageCount);
        }
    }
}
