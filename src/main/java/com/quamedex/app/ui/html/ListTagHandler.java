package com.quamedex.app.ui.html;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import com.quamedex.app.utils.ViewUtils;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

/**
 * Lays out HTML lists for Html.fromHtml: each li of a ul starts with a bullet, each li of an ol
 * with its number ("1. ", "2. ", ...), and nested lists are indented one step further.
 * <p>
 * From API 24 Html draws ul/li itself and hands only unknown tags (such as ol) to a tag handler.
 * So there, on its first call, this handler puts itself in front of the parser's content handler
 * to see the list tags that follow; a ul outside an ol stays with the framework's bullets.
 */
public class ListTagHandler implements Html.TagHandler {

    private static final String BULLET = "\u2022 ";
    private static final float INDENT_DP = 12.0F;
    private static final ListState FRAMEWORK_LIST = new ListState(false);

    private final int indent;
    /**
     * Open lists, innermost first. FRAMEWORK_LIST marks a list the framework handles itself.
     */
    private final Deque<ListState> lists = new ArrayDeque<>();
    private final Deque<Integer> itemStarts = new ArrayDeque<>();
    private boolean installed;

    public ListTagHandler(Context context) {
        indent = ViewUtils.dpToPx(context, INDENT_DP);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Older Html versions hand every list tag to this method, so they need no interception.
        if (!installed && xmlReader != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installed = true;
            ContentHandler original = xmlReader.getContentHandler();
            if (original != null) {
                xmlReader.setContentHandler(new ListContentHandler(original, output));
            }
        }
        handleListTag(opening, tag.toLowerCase(Locale.ENGLISH), output);
    }

    private boolean handleListTag(boolean opening, String tag, Editable output) {
        if ("ul".equals(tag) || "ol".equals(tag)) {
            if (opening) {
                lists.push(new ListState("ol".equals(tag)));
            } else if (!lists.isEmpty() && lists.peek() != FRAMEWORK_LIST) {
                lists.pop();
                ensureLineBreak(output);
            }
            return true;
        }
        if ("li".equals(tag)) {
            ListState list = lists.peek();
            if (list == null || list == FRAMEWORK_LIST) {
                return false;
            }
            if (opening) {
                ensureLineBreak(output);
                itemStarts.push(output.length());
                list.count++;
                output.append(list.ordered ? list.count + ". " : BULLET);
            } else {
                ensureLineBreak(output);
                if (!itemStarts.isEmpty()) {
                    int start = itemStarts.pop();
                    int depth = 0;
                    for (ListState state : lists) {
                        if (state != FRAMEWORK_LIST) {
                            depth++;
                        }
                    }
                    if (output.length() > start) {
                        output.setSpan(new LeadingMarginSpan.Standard(indent * depth), start,
                                output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            return true;
        }
        return false;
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

    /**
     * Sees every element before the framework's converter does: list tags inside lists this
     * handler opened are laid out here, everything else goes on to the converter.
     */
    private class ListContentHandler implements ContentHandler {
        private final ContentHandler original;
        private final Editable output;
        /**
         * For each list tag seen here, whether the framework got it; end tags follow their start.
         */
        private final Deque<Boolean> delegated = new ArrayDeque<>();

        ListContentHandler(ContentHandler original, Editable output) {
            this.original = original;
            this.output = output;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
            String tag = localName.toLowerCase(Locale.ENGLISH);
            if ("ol".equals(tag) || ("ul".equals(tag) && !lists.isEmpty() && lists.peek() != FRAMEWORK_LIST)) {
                delegated.push(false);
                handleListTag(true, tag, output);
            } else if ("ul".equals(tag)) {
                // A ul outside this handler's lists keeps the framework's bullets.
                delegated.push(true);
                lists.push(FRAMEWORK_LIST);
                original.startElement(uri, localName, qName, atts);
            } else if ("li".equals(tag)) {
                boolean mine = !lists.isEmpty() && lists.peek() != FRAMEWORK_LIST;
                delegated.push(!mine);
                if (mine) {
                    handleListTag(true, tag, output);
                } else {
                    original.startElement(uri, localName, qName, atts);
                }
            } else {
                original.startElement(uri, localName, qName, atts);
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            String tag = localName.toLowerCase(Locale.ENGLISH);
            boolean listTag = "ol".equals(tag) || "ul".equals(tag) || "li".equals(tag);
            if (listTag && !delegated.isEmpty()) {
                boolean toFramework = delegated.pop();
                if (toFramework) {
                    if ("ul".equals(tag) && !lists.isEmpty() && lists.peek() == FRAMEWORK_LIST) {
                        lists.pop();
                    }
                    original.endElement(uri, localName, qName);
                } else {
                    handleListTag(false, tag, output);
                }
            } else {
                original.endElement(uri, localName, qName);
            }
        }

        @Override
        public void setDocumentLocator(Locator locator) {
            original.setDocumentLocator(locator);
        }

        @Override
        public void startDocument() throws SAXException {
            original.startDocument();
        }

        @Override
        public void endDocument() throws SAXException {
            original.endDocument();
        }

        @Override
        public void startPrefixMapping(String prefix, String uri) throws SAXException {
            original.startPrefixMapping(prefix, uri);
        }

        @Override
        public void endPrefixMapping(String prefix) throws SAXException {
            original.endPrefixMapping(prefix);
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            original.characters(ch, start, length);
        }

        @Override
        public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
            original.ignorableWhitespace(ch, start, length);
        }

        @Override
        public void processingInstruction(String target, String data) throws SAXException {
            original.processingInstruction(target, data);
        }

        @Override
        public void skippedEntity(String name) throws SAXException {
            original.skippedEntity(name);
        }
    }
}
