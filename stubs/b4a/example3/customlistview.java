// Stand-in for the CustomListView library module: a ScrollView whose inner panel stacks the item
// panels. Tapping an item raises <event>_ItemClick(index, value); after items change and on
// scrolling it raises <event>_VisibleRangeChanged(first, last).
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class customlistview {
    public B4XViewWrapper _sv;
    private BA ba;
    private String eventName;
    private View base;
    private ScrollView scroll;
    private BALayout inner;
    private final ArrayList<Item> items = new ArrayList<>();
    private boolean rangePosted;

    private static class Item {
        View wrapper;
        View panel;
        Object value;
        int height;
    }

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        return "";
    }

    /** Builds the list on the designer's placeholder view. */
    public void _designercreateview(View baseView) {
        base = baseView;
        scroll = new ScrollView(base.getContext());
        inner = new BALayout(base.getContext());
        scroll.addView(inner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        ((ViewGroup) base).addView(scroll, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
        scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> postRangeChanged());
        _sv = new B4XViewWrapper();
        _sv.setObject(scroll);
    }

    public B4XViewWrapper _asview() {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(base);
        return w;
    }

    public void _add(B4XViewWrapper panel, Object value) {
        _insertat(items.size(), panel, value);
    }

    /** The panel keeps the size given to it; it is placed at the index's place in the stack. */
    public void _insertat(int index, B4XViewWrapper panel, Object value) {
        final Item item = new Item();
        item.panel = panel.getObject();
        item.value = value;
        item.height = panel.getTop() + panel.getHeight();
        BALayout wrapper = new BALayout(base.getContext());
        wrapper.addView(item.panel);
        item.wrapper = wrapper;
        item.panel.setOnClickListener(v -> ba.raiseEvent(this, eventName + "_itemclick", items.indexOf(item), item.value));
        items.add(index, item);
        inner.addView(wrapper);
        relayout();
    }

    public void _removeat(int index) {
        inner.removeView(items.remove(index).wrapper);
        relayout();
    }

    public void _clear() {
        items.clear();
        inner.removeAllViews();
        relayout();
    }

    public int _getsize() {
        return items.size();
    }

    /** The very panel given to _add or _insertat. */
    public B4XViewWrapper _getpanel(int index) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(items.get(index).panel);
        return w;
    }

    public void _jumptoitem(int index) {
        if (index >= 0 && index < items.size())
            scroll.scrollTo(0, ((AbsoluteLayout.LayoutParams) items.get(index).wrapper.getLayoutParams()).y);
    }

    private void relayout() {
        int y = 0;
        int width = _asview().getWidth();
        for (Item item : items) {
            item.wrapper.setLayoutParams(new AbsoluteLayout.LayoutParams(width, item.height, 0, y));
            y += item.height;
        }
        inner.getLayoutParams().height = y;
        inner.requestLayout();
        postRangeChanged();
    }

    private void postRangeChanged() {
        if (rangePosted)
            return;
        rangePosted = true;
        BA.handler.post(() -> {
            rangePosted = false;
            if (items.isEmpty())
                return;
            int top = scroll.getScrollY();
            int bottom = top + _asview().getHeight();
            int first = -1;
            int last = 0;
            int y = 0;
            for (int i = 0; i < items.size(); i++) {
                int next = y + items.get(i).height;
                if (next > top && y < bottom) {
                    if (first < 0)
                        first = i;
                    last = i;
                }
                y = next;
            }
            if (first < 0)
                first = last = items.size() - 1;
            ba.raiseEvent(this, eventName + "_visiblerangechanged", first, last);
        });
    }
}
