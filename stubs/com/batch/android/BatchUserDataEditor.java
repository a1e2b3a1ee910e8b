// Stand-in for the Batch push SDK (com.batch.android): see Batch.java. save() applies the
// identifier; attributes are dropped.
package com.batch.android;

import androidx.annotation.Nullable;

public final class BatchUserDataEditor {
    @Nullable private String identifier;
    private boolean identifierSet;

    BatchUserDataEditor() {
    }

    public BatchUserDataEditor setIdentifier(@Nullable String identifier) {
        this.identifier = identifier;
        this.identifierSet = true;
        return this;
    }

    /**
     * The language is dropped here, where the Batch SDK would save it with the user data.
     */
    public BatchUserDataEditor setLanguage(@Nullable String language) {
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, String value) {
        return this;
    }

    public void save() {
        if (identifierSet) Batch.User.setIdentifier(identifier);
    }
}
