// Stand-in for PdfViewPager's RemotePDFViewPager: a ViewPager that downloads a PDF URL into the cache dir on creation.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.webkit.URLUtil;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        File destination = new File(context.getCacheDir(), URLUtil.guessFileName(pdfUrl, null, "application/pdf"));
        new DownloadFile(listener).download(pdfUrl, destination.getPath());
    }
}
