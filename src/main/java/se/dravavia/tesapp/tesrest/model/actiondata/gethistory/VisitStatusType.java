/*
 * Visit states; each SerializedName matches the constant's own name, so Gson reads and writes the
 * same text as the enum name.
 */
package se.dravavia.tesapp.tesrest.model.actiondata.gethistory;

import com.google.gson.annotations.SerializedName;

public enum VisitStatusType {

    @SerializedName("Planned")Planned,
    @SerializedName("Started")Started,
    @SerializedName("Done")Done,
    @SerializedName("PartiallyDone")PartiallyDone,
    @SerializedName("Skipped")Skipped,
    @SerializedName("Cancelled")Cancelled;
}
