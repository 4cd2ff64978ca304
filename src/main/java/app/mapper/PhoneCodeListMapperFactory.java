package app.mapper;

import javax.inject.Provider;

public final class PhoneCodeListMapperFactory implements Provider<PhoneCodeListMapper> {
  public final Provider<PhoneCodeMapper> phoneCodeItemMapper;

  public PhoneCodeListMapperFactory(Provider<PhoneCodeMapper> phoneCodeItemMapper) {
    this.phoneCodeItemMapper = phoneCodeItemMapper;
  }

  @Override
  public PhoneCodeListMapper get() {
    // Builds a new PhoneCodeListMapper on every call, around the PhoneCodeMapper the held Provider returns
    // at that moment.
    return newInstance(phoneCodeItemMapper.get());
  }

  public static PhoneCodeListMapperFactory create(Provider<PhoneCodeMapper> phoneCodeItemMapper) {
    return new PhoneCodeListMapperFactory(phoneCodeItemMapper);
  }

  public static PhoneCodeListMapper newInstance(PhoneCodeMapper phoneCodeItemMapper) {
    return new PhoneCodeListMapper(phoneCodeItemMapper);
  }
}
