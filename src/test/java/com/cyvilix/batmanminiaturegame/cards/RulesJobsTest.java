/*
 * Drives the rules screen against the stub server and a bundled PDF. A rules row downloads its PDF
 * into the cache directory and replaces the content view with a RemotePDFViewPager. A failed
 * download only hides the progress bar. The compendium's trait search leads through a dialog to
 * the models that have the trait. Downloaded and copied bytes are compared with files read by
 * relative path, so the working directory must be the module directory.
 */
package com.cyvilix.batmanminiaturegame.cards;

import static com.cyvilix.batmanminiaturegame.cards.CardsJobsTest.waitForRows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.AppStart;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.compendium.adapters.CompendiumAdapter;
import com.cyvilix.batmanminiaturegame.pdf.PDFViewer;
import com.cyvilix.batmanminiaturegame.rules.adapters.RulesAdapter;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.cardviewer.CharactersAdapter;
import com.cyvilix.host.AppHost;
import com.cyvilix.stubserver.StubServer;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Read the rules, look up a trait and the models with it, and the bundled PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class RulesJobsTest extends AppStart {

    @Test
    public void readTheRules() throws Exception {
        Activity rules = openRules();
        RecyclerView list = waitForRows(rules, RulesAdapter.class, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        rowWithText(list, "Core Rules").performClick();
        // The pager replaces the activity's content view. pager returns it once the download
        // finishes, and the test then waits for its adapter.
        assertTrue("the PDF opens", AppHost.waitFor(() -> pager(rules) != null && pager(rules).getAdapter() != null, 10000));
        // The cached copy must match the stub server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/pdf/core-rules.pdf")),
                Files.readAllBytes(new File(rules.getCacheDir(), "core-rules.pdf").toPath()));
        assertEquals(2, pager(rules).getAdapter().getCount());
        // Page labels give the file name and the page position, here 1 of 2.
        assertTrue(AppHost.texts(rules).contains("core-rules.pdf (1/2)"));
        pager(rules).setCurrentItem(1);
        AppHost.idle();
        assertEquals(1, pager(rules).getCurrentItem());
        assertTrue(AppHost.texts(rules).contains("core-rules.pdf (2/2)"));
    }

    @Test
    public void aFailedDownloadHidesTheProgressAndKeepsTheList() throws Exception {
        Activity rules = openRules();
        RecyclerView list = waitForRows(rules, RulesAdapter.class, 2);
        // Stopping the stub server makes the download fail. The finally block starts a new one so
        // that later tests still have a server.
        server.stop();
        try {
            row(list, 0).performClick();
            View progress = rules.findViewById(R.id.pb_rules);
            // The progress bar shows as soon as the tap happens, before the failing request ends.
            assertEquals(View.VISIBLE, progress.getVisibility());
            assertTrue(AppHost.waitFor(() -> progress.getVisibility() == View.GONE, 10000));
            // The very same list instance stays shown, so a failed download leaves the content
            // view in place.
            assertSame(list, shownList(rules.getWindow().getDecorView()));
        } finally {
            // The restarted server is stored in the inherited field, and its url is handed to
            // AppHost again.
            server = StubServer.start(0);
            AppHost.pointAt(server.url());
        }
    }

    @Test
    public void lookUpATraitAndTheModelsWithIt() {
        Activity rules = openRules();
        // The compendium opens from this layout as a new activity.
        rules.findViewById(R.id.compemdium_layout).performClick();
        Activity compendium = AppHost.next(rules, 10000);
        EditText search = compendium.findViewById(R.id.edit_text_rule_name);
        // The stub data fills the unfiltered list with 14 traits.
        assertEquals(14, waitForRows(compendium, CompendiumAdapter.class, 14).getAdapter().getItemCount());
        assertEquals(1, searched(compendium, search, "Dockhand"));

        // After the search, the one remaining row is the Dockhand trait.
        row(waitForRows(compendium, CompendiumAdapter.class, 1), 0).performClick();
        assertTrue("the trait dialog shows", AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertTrue(AppHost.texts(compendium).contains("[dialog]\nDockhand\n+1 Strength while touching an objective.\n"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's button opens a new activity listing the models that carry this trait.
        dialog.findViewById(R.id.button_dialog).performClick();

        Activity models = AppHost.next(compendium, 10000);
        RecyclerView list = waitForRows(models, CharactersAdapter.class, 5);
        assertEquals(5, list.getAdapter().getItemCount());
        // rowWithText looks up each of the five expected models in the list.
        for (String name : new String[]{"Tobin Reed", "Dock Tough", "Net Thrower", "Spring Hound", "Old Gus"}) {
            rowWithText(list, name);
        }
    }

    @Test
    public void theBundledPdfViewerShowsAnAsset() throws Exception {
        // PDFViewer is started directly, with an asset name in the "pdf" extra, instead of through
        // the menu.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewer.class).putExtra("pdf", "quick-reference.pdf");
        Activity viewer = AppHost.start(intent);
        View progress = viewer.findViewById(R.id.progress_bar_pdf);
        // Loading counts as finished when the progress bar turns GONE.
        assertTrue("loaded", AppHost.waitFor(() -> progress.getVisibility() == View.GONE, 10000));
        // The asset is copied unchanged into the cache directory before rendering.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/quick-reference.pdf")),
                Files.readAllBytes(new File(viewer.getCacheDir(), "quick-reference.pdf").toPath()));
        // Each PDF page is one ListView item.
        assertEquals(2, ((ListView) viewer.findViewById(R.id.pdfView)).getAdapter().getCount());
        assertTrue(AppHost.texts(viewer).contains("quick-reference.pdf (1/2)\nquick-reference.pdf (2/2)\n"));
    }

    private static Activity openRules() {
        Activity main = startApp();
        withText(main.getWindow().getDecorView(), main.getString(R.string.rules_menu)).performClick();
        return AppHost.next(main, 10000);
    }

    private static RemotePDFViewPager pager(Activity activity) {
        // Returns the content view's first child only when it is the pager, and null otherwise, so
        // waits can poll it safely.
        View shown = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return shown instanceof RemotePDFViewPager ? (RemotePDFViewPager) shown : null;
    }

    /** Types into the search field and waits for the list's answer: each answer comes with a new adapter. */
    private static int searched(Activity compendium, EditText search, String text) {
        // The adapter present before typing is kept. The wait ends only when a different adapter
        // instance is set, so an answer that reused the old adapter would time out.
        RecyclerView list = compendium.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> before = list.getAdapter();
        search.setText(text);
        assertTrue("the search answers", AppHost.waitFor(() -> list.getAdapter() != before, 5000));
        return list.getAdapter().getItemCount();
    }
}
