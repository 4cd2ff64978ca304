/*
 * Click listener that fixes seven values when it is built. On each click it passes them, together
 * with the clicked view, to the static TariffProductAdapter.handleEmbargoClick. The handler
 * therefore sees the state captured at construction, not any later change.
 */
package adapter;

import android.view.View;

import app.ui.binding.TariffProductTypeBinding;

import com.quavivik.services.consumer.domain.tariff.TariffProductType;
import com.quavivik.services.consumer.domain.tariff.entity.Tariff;

public final class TariffClickListener implements View.OnClickListener {
  public final boolean enabled;

  public final TariffProductAdapter injector;

  public final TariffProductTypeBinding binding;

  public final boolean flag;

  public final Tariff tariff;

  public final boolean extraFlag;

  public final TariffProductType productType;

  public TariffClickListener(boolean enabled, TariffProductAdapter injector,
      TariffProductTypeBinding binding, boolean flag, Tariff tariff, boolean extraFlag,
      TariffProductType productType) {
    this.enabled = enabled;
    this.injector = injector;
    this.binding = binding;
    this.flag = flag;
    this.tariff = tariff;
    this.extraFlag = extraFlag;
    this.productType = productType;
  }

  @Override
  public final void onClick(View view) {
    // Arguments go in constructor order with the view last; any change to the parameter list of
    // handleEmbargoClick has to be mirrored here.
    TariffProductAdapter.handleEmbargoClick(enabled, injector, binding, flag, tariff, extraFlag, productType, view);
  }
}
