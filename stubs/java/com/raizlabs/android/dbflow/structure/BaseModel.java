// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), backed by android.database.sqlite: only the members this app calls.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/** Saves itself through the ModelAdapter registered for its class. */
@SuppressWarnings("unchecked")
public class BaseModel {

    /** Updates the row when it exists, else inserts it. */
    public boolean save() {
        return adapter().save(this);
    }

    /** False when no row has this model's key. */
    public boolean update() {
        return adapter().update(this);
    }

    /** False when no row has this model's key. */
    public boolean delete() {
        return adapter().delete(this);
    }

    private ModelAdapter adapter() {
        return FlowManager.getModelAdapter(getClass());
    }
}
