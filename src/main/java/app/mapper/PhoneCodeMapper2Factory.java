package app.mapper;

import javax.inject.Provider;

public final class PhoneCodeMapper2Factory implements Provider<PhoneCodeMapper2> {
  public final Provider<PhoneCodeMapper> phoneCodeItemMapper;

  public PhoneCodeMapper2Factory(Provider<PhoneCodeMapper> phoneCodeItemMapper) {
    this.phoneCodeItemMapper = phoneCodeItemMapper;
  }

  @Override
  public PhoneCodeMapper2 get() {
    // Builds a new PhoneCodeMapper2 on every call, around the PhoneCodeMapper the held Provider returns
    // at that moment.
    return newInstance(phoneCodeItemMapper.get());
  }

  public static PhoneCodeMapper2Factory create(Provider<PhoneCodeMapper> phoneCodeItemMapper) {
    return new PhoneCodeMapper2Factory(phoneCodeItemMapper);
  }

  public static PhoneCodeMapper2 newInstance(PhoneCodeMapper phoneCodeItemMapper) {
    return new PhoneCodeMapper2(phoneCodeItemMapper);
  }
}
