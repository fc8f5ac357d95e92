package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertNotNull;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import okhttp3.OkHttpClient;

import org.koin.core.context.GlobalContext;

/** The base of the rewards job tests (OffersJobsTest, CouponJobsTest): lists read and tapped item by item. */
public abstract class RewardsTest extends AppTest {

    /**
     * No call starts once the store is closing: the app's one HTTP dispatcher (Glide's images too) takes no more work,
     * and Glide, which outlives the test, lets this test's client go (a late failure ends the JVM through AppCenter).
     */
    @Override
    public void stopServer() {
        settle(1000);
        if (GlobalContext.getOrNull() != null) {
            GlobalContext.get().getKoin().getRootScope().<OkHttpClient.Builder>get(OkHttpClient.Builder.class).build()
                    .dispatcher().executorService().shutdown();
        }
        super.stopServer();
        Glide.tearDown();
    }

    /** Clicks the item at this position of a list once the list has it. */
    protected void tap(int list, int position) {
        RecyclerView recycler = (RecyclerView) view(list);
        recycler.scrollToPosition(position);
        RecyclerView.ViewHolder holder = await(() -> recycler.findViewHolderForAdapterPosition(position), 5000);
        assertNotNull("no item " + position, holder);
        holder.itemView.performClick();
        settle(300);
    }

    /** The texts of every item of a list, one item a line, scrolling through it. */
    protected String items(int list) {
        RecyclerView recycler = (RecyclerView) view(list);
        StringBuilder out = new StringBuilder();
        int count = recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            recycler.scrollToPosition(i);
            settle(50);
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
            out.append(holder == null ? "" : texts(holder.itemView).replace('\n', ' ')).append('\n');
        }
        return out.toString();
    }

    /** The position of the item of a list whose texts hold the given text. */
    protected int position(int list, String text) {
        Integer found = await(() -> {
            String[] lines = items(list).split("\n");
            for (int i = 0; i < lines.length; i++) if (lines[i].contains(text)) return i;
            return null;
        }, 8000);
        assertNotNull("no item " + text + " in " + items(list), found);
        return found;
    }

    protected static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) return String.valueOf(((android.widget.TextView) view).getText());
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return out.toString();
    }

    protected void menu(int toolbar, int item) {
        ((Toolbar) view(toolbar)).getMenu().performIdentifierAction(item, 0);
        settle(300);
    }

    /** Waits until the view (a list: one of its items) shows the text; gives all it shows. */
    protected String awaitText(int id, String part) {
        java.util.function.Supplier<String> shown = () -> view(id) instanceof RecyclerView ? items(id) : text(id);
        String all = await(() -> shown.get().contains(part) ? shown.get() : null, 8000);
        assertNotNull(part + " not in " + shown.get(), all);
        return all;
    }
}
