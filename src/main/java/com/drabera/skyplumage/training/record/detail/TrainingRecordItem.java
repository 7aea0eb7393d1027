package com.drabera.skyplumage.training.record.detail;

import java.io.Serializable;

public class TrainingRecordItem implements Serializable {

    /**
     * Sets what save does with the item: del, add or mod. It is null for unchanged server images.
     */
    public static final String TYPE_DEL = "del";
    public static final String TYPE_ADD = "add";
    public static final String TYPE_MOD = "mod";

    /**
     * It point to the flag either this item has been modified. */
    public boolean needUpdate;

    public String imageId;

    public String parentImageId;

    public String base64;

    public String path;

    public String type;

    public String status;
}
