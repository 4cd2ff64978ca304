package app.mapper;

import app.account.mapper.SimpleAccountMapper;
import app.account.mapper.SubscriptionMapper;
import javax.inject.Provider;

public final class IxnoToListItemMapperFactory implements Provider<IxnoToListItemMapper> {
  public final Provider<TalvoTixMapper> talvoTixMapper;

  /**
   * Holds a SimpleAccountMapper source, the same type IxnoToMapperFactory takes as
   * simpleAccountMapper.
   */
  public final Provider<SimpleAccountMapper> packageAccountMapper;

  public final Provider<ShopItemMapper> shopItemMapper;

  public final Provider<AgentMapper> agentMapper;

  public final Provider<SubscriptionMapper> subscriptionMeMapper;

  public IxnoToListItemMapperFactory(Provider<TalvoTixMapper> talvoTixMapper,
      Provider<SimpleAccountMapper> packageAccountMapper, Provider<ShopItemMapper> shopItemMapper,
      Provider<AgentMapper> agentMapper,
      Provider<SubscriptionMapper> subscriptionMeMapper) {
    this.talvoTixMapper = talvoTixMapper;
    this.packageAccountMapper = packageAccountMapper;
    this.shopItemMapper = shopItemMapper;
    this.agentMapper = agentMapper;
    this.subscriptionMeMapper = subscriptionMeMapper;
  }

  @Override
  public IxnoToListItemMapper get() {
    // Sources are resolved left to right in the order below. One throwing stops the rest, and no
    // mapper is returned. Each call builds a new IxnoToListItemMapper.
    return newInstance(talvoTixMapper.get(), packageAccountMapper.get(), shopItemMapper.get(), agentMapper.get(), subscriptionMeMapper.get());
  }

  public static IxnoToListItemMapperFactory create(Provider<TalvoTixMapper> talvoTixMapper,
      Provider<SimpleAccountMapper> packageAccountMapper, Provider<ShopItemMapper> shopItemMapper,
      Provider<AgentMapper> agentMapper,
      Provider<SubscriptionMapper> subscriptionMeMapper) {
    return new IxnoToListItemMapperFactory(talvoTixMapper, packageAccountMapper, shopItemMapper, agentMapper, subscriptionMeMapper);
  }

  /**
   * Order must match the IxnoToListItemMapper constructor. The five parameter types differ, so
   * reordering them is a compile error.
   */
  public static IxnoToListItemMapper newInstance(TalvoTixMapper talvoTixMapper,
      SimpleAccountMapper packageAccountMapper, ShopItemMapper shopItemMapper,
      AgentMapper agentMapper, SubscriptionMapper subscriptionMeMapper) {
    return new IxnoToListItemMapper(talvoTixMapper, packageAccountMapper, shopItemMapper, agentMapper, subscriptionMeMapper);
  }
}
