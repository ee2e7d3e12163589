/*
 * Keeps the ordered, mutable list of menu items of one group, which callers fill through getItems.
 */
package cn.solleza.dmprofile.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuGroup implements Serializable {
    private List<MenuItem> items;

    public MenuGroup() {
        items = new ArrayList<MenuItem>();
    }

    public List<MenuItem> getItems() {
        return items;
    }

}
