package com.quamedex.app.ui.html;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import com.quamedex.app.utils.ViewUtils;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

/**
 * Lays out the HTML list tags Html.fromHtml hands over: each li of a ul starts with a bullet, each
 * li of an ol with its number ("1. ", "2. ", ...), and nested lists are indented one step further.
 * From API 24 Html draws ul and li itself and hands over only tags it does not know, such as ol.
 */
public class ListTagHandler implements Html.TagHandler {

    private static final String BULLET = "\u2022 ";
    private static final float INDENT_DP = 12.0F;

    private final int indent;
    /**
     * Open lists, innermost first.
     */
    private final Deque<ListState> lists = new ArrayDeque<>();
    private final Deque<Integer> itemStarts = new ArrayDeque<>();

    public ListTagHandler(Context context) {
        indent = ViewUtils.dpToPx(context, INDENT_DP);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        tag = tag.toLowerCase(Locale.ENGLISH);
        if ("ul".equals(tag) || "ol".equals(tag)) {
            if (opening) {
                lists.push(new ListState("ol".equals(tag)));
            } else if (!lists.isEmpty()) {
                lists.pop();
                ensureLineBreak(output);
            }
        } else if ("li".equals(tag) && !lists.isEmpty()) {
            ensureLineBreak(output);
            if (opening) {
                ListState list = lists.peek();
                itemStarts.push(output.length());
                list.count++;
                output.append(list.ordered ? list.count + ". " : BULLET);
            } else if (!itemStarts.isEmpty()) {
                int start = itemStarts.pop();
                if (output.length() > start) {
                    output.setSpan(new LeadingMarginSpan.Standard(indent * lists.size()), start,
                            output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    private static void ensureLineBreak(Editable output) {
        int length = output.length();
        if (length > 0 && output.charAt(length - 1) != '\n') {
            output.append('\n');
        }
    }

    private static class ListState {
        final boolean ordered;
        int count;

        ListState(boolean ordered) {
            this.ordered = ordered;
        }
    }
}
