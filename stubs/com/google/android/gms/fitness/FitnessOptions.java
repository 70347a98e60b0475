/* Stand-in for play-services-fitness (com.google.android.gms.fitness), not served by the registry; called members only.
 * The history is the device's own record held in StandInFitHistory; reads aggregate it. */
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final List<DataType> types;

    private FitnessOptions(List<DataType> types) {
        this.types = types;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle b = new Bundle();
        ArrayList<String> names = new ArrayList<>();
        for (DataType t : types) names.add(t.getName());
        b.putStringArrayList("types", names);
        return b;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        List<Scope> scopes = new ArrayList<>();
        // Always one fixed read scope, whatever types or access were added.
        scopes.add(new Scope("https://www.googleapis.com/auth/fitness.activity.read"));
        return scopes;
    }

    public static final class Builder {
        private final List<DataType> types = new ArrayList<>();

        public Builder addDataType(DataType type) {
            types.add(type);
            return this;
        }

        public Builder addDataType(DataType type, int access) {
            // The access level is ignored here; the library records it.
            types.add(type);
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(types);
        }
    }
}
