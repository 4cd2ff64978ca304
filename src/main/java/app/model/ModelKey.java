package app.model;

import androidx.annotation.NonNull;

import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.model.BaseModel;

import java.util.EnumMap;
import java.util.Map;

import k6.ToStringHelper;
import k6.MoreObjects;

import q5.Objects;

/** Model keys for various kinds of models. */
public abstract class ModelKey {

  /**
   * Both maps are EnumMaps keyed by BaseModel, so only BaseModel constants can be keys and
   * iteration follows the enum's declaration order.
   */
  public static final Map baseModelRegistry = new EnumMap<>(BaseModel.class);
  @NonNull public static final Map modelTypeRegistry = new EnumMap<>(
      BaseModel.class);

  public String modelName;
  public BaseModel baseModel;
  public ModelType modelType;


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ModelKey)) {
      return false;
    }
    ModelKey other = (ModelKey) obj;
    // Keys are equal only when modelName, baseModel and modelType all match.
    return Objects.b(modelName, other.modelName)
        && Objects.b(baseModel, other.baseModel)
        && Objects.b(modelType, other.modelType);
  }

  @Override
  public int hashCode() {
    // Must combine the same three fields that equals compares, so equal keys hash alike.
    return Objects.c(modelName, baseModel, modelType);
  }

  @Override
  @NonNull
  public String toString() {
    // The label is always "RemoteModel", whatever the runtime subclass is.
    ToStringHelper helper = MoreObjects.a("RemoteModel");
    helper.a("modelName", modelName);
    helper.a("baseModel", baseModel);
    helper.a("modelType", modelType);
    return helper.toString();
  }
}
