// Stand-in for PdfViewPager's PDFPagerAdapter: one page of a PDF file per item, rendered with PdfRenderer;
// where PdfRenderer can't open the file, PDFBox counts the pages and each item names its page.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;

public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private final String pdfPath;
    private PdfRenderer renderer;
    private int pageCount;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        this.pdfPath = pdfPath;
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY));
            pageCount = renderer.getPageCount();
        } catch (Exception | LinkageError e) {
            // Unreadable file or no native renderer: pages show the file name instead.
            pageCount = countPages(new File(pdfPath));
        }
    }

    /** The page count read from the PDF itself, or 0 when it can't be read. */
    public static int countPages(File pdf) {
        try (PDDocument document = Loader.loadPDF(pdf)) {
            return document.getNumberOfPages();
        } catch (Exception | LinkageError e) {
            return 0;
        }
    }

    @Override
    public int getCount() {
        return Math.max(pageCount, 1);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Bitmap bitmap = renderer != null ? renderPage(context, renderer, position, container.getWidth()) : null;
        View view;
        if (bitmap != null) {
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(bitmap);
            view = imageView;
        } else {
            TextView textView = new TextView(context);
            String name = new File(pdfPath).getName();
            textView.setText(pageCount > 0 ? name + " (" + (position + 1) + "/" + pageCount + ")" : name);
            view = textView;
        }
        container.addView(view);
        return view;
    }

    /** Renders one page on white at the given width (the screen's when 0), or null when rendering fails. */
    public static Bitmap renderPage(Context context, PdfRenderer renderer, int index, int width) {
        if (width <= 0) width = context.getResources().getDisplayMetrics().widthPixels;
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void close() {
        if (renderer != null) renderer.close();
    }
}
