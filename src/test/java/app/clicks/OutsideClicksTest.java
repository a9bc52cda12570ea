package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.f;
import com.sylavio.emojiview.view.AXEmojiImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The click branches that outside views attach: the text field's clear icon, an emoji image, no action. */
@RunWith(RobolectricTestRunner.class)
public class OutsideClicksTest {

    @Test
    public void clearIconEmptiesTheFieldAndTellsTheHelper() {
        f helper = new f();
        helper.e = new EditText(RuntimeEnvironment.getApplication());
        helper.e.setText("abc");
        new ActionClickListener2(helper, 1).onClick(helper.e);
        assertEquals("", helper.e.getText().toString());
        assertEquals(1, helper.qCalls);
    }

    @Test
    public void emojiClickReachesItsListenerWithTheEmoji() {
        AXEmojiImageView view = new AXEmojiImageView(RuntimeEnvironment.getApplication());
        new ToolbarClickListener(view, 1).onClick(view);
        List<Object> told = new ArrayList<>();
        view.d = "smile";
        view.n = true;
        view.m = (v, emoji, recent, longClick) -> told.add(v == view ? emoji + " " + recent + " " + longClick : null);
        new ToolbarClickListener(view, 1).onClick(view);
        assertEquals(List.of("smile true false"), told);
    }

    @Test
    public void branchesWithoutActionFail() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertThrows(IllegalStateException.class, () -> new DialogClickListener("x", 1).onClick(view));
        assertThrows(IllegalStateException.class, () -> new ToolbarClickListener("x", 2).onClick(view));
    }
}
