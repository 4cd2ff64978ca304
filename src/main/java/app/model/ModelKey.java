/*
 * Value-style key for ML models, identified by the combination of name, base model and model type.
 * equals and hashCode compare all three fields null-safely, and toString prints them under a fixed
 * label. Two static EnumMaps keyed by BaseModel are shared by every instance and every subclass.
 */
package app.model;

import androidx.annotation.NonNull;

import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.model.BaseModel;

import java.util.EnumMap;
import java.util.Map;

import com.google.common.base.MoreObjects.ToStringHelper;
import com.google.common.base.MoreObjects;

import com.google.common.base.Objects;

/** Model keys for various kinds of models. */
public abstract class ModelKey {

  /**
   * Static and unsynchronized: one map per process, shared across all ModelKey objects. Keys must
   * be BaseModel constants.
   */
  public static final Map baseModelRegistry = new EnumMap<>(BaseModel.class);
  @NonNull public static final Map modelTypeRegistry = new EnumMap<>(
      BaseModel.class);

  public String modelName;
  public BaseModel baseModel;
  public ModelType modelType;


  /**
   * Uses instanceof, so instances of different subclasses compare equal when all three fields
   * match.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ModelKey)) {
      return false;
    }
    ModelKey other = (ModelKey) obj;
    // Objects.equal treats two nulls as equal, so keys with unset fields still compare without
    // throwing.
    return Objects.equal(modelName, other.modelName)
        && Objects.equal(baseModel, other.baseModel)
        && Objects.equal(modelType, other.modelType);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, so equal keys share a hash.
    return Objects.hashCode(modelName, baseModel, modelType);
  }

  @Override
  @NonNull
  public String toString() {
    ToStringHelper helper = MoreObjects.toStringHelper("RemoteModel");
    helper.add("modelName", modelName);
    helper.add("baseModel", baseModel);
    helper.add("modelType", modelType);
    return helper.toString();
  }
}
