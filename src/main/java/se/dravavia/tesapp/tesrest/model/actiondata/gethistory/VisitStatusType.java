package se.dravavia.tesapp.tesrest.model.actiondata.gethistory;

import com.google.gson.a.c_2;

/**
 * Each serialized name matches its constant, so renaming a constant keeps the JSON value
 * unchanged.
 */
public enum VisitStatusType {

    @c_2(a = "Planned")Planned,
    @c_2(a = "Started")Started,
    @c_2(a = "Done")Done,
    @c_2(a = "PartiallyDone")PartiallyDone,
    @c_2(a = "Skipped")Skipped,
    @c_2(a = "Cancelled")Cancelled;
}
