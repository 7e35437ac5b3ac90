/*
 * A settings row held as an expandable group: a fixed title and description, an on/off status that
 * can change, and nested SettingItems as its children. It carries no Gson annotations and is built
 * in code.
 */
package vn.renlerio.centeronline.teacher.models;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * One switch on the settings screen, as a group whose children are the switches it governs.
 */
public class SettingItem extends ExpandableGroup<SettingItem> {
    private final String description;
    /**
     * The only field that changes after construction, through setStatus.
     */
    private boolean status;

    public SettingItem(String title, String description, boolean status, List<SettingItem> items) {
        super(title, items);
        this.description = description;
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
