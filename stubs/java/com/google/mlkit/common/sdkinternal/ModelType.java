// Stand-in for ML Kit common model types (not run here): only what this app names.
package com.google.mlkit.common.sdkinternal;

public enum ModelType {
}
