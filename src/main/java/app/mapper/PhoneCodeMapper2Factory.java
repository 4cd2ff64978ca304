package app.mapper;

import b20.a_2;

public final class PhoneCodeMapper2Factory implements a_2<PhoneCodeMapper2> {
  public final a_2<PhoneCodeMapper> phoneCodeItemMapper;

  public PhoneCodeMapper2Factory(a_2<PhoneCodeMapper> phoneCodeItemMapper) {
    this.phoneCodeItemMapper = phoneCodeItemMapper;
  }

  @Override
  public PhoneCodeMapper2 get() {
    // Builds a new PhoneCodeMapper2 on every call, around the PhoneCodeMapper the held a_2 returns
    // at that moment.
    return newInstance(phoneCodeItemMapper.get());
  }

  public static PhoneCodeMapper2Factory create(a_2<PhoneCodeMapper> phoneCodeItemMapper) {
    return new PhoneCodeMapper2Factory(phoneCodeItemMapper);
  }

  public static PhoneCodeMapper2 newInstance(PhoneCodeMapper phoneCodeItemMapper) {
    return new PhoneCodeMapper2(phoneCodeItemMapper);
  }
}
