/*
 * Stand-in for the picture selector library's media entry (written from its callers): one picture
 * of the album, by its file path, and whether the user has checked it.
 */
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    private boolean checked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
