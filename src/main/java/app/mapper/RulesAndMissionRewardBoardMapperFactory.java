package app.mapper;

import b20.a_2;

public final class RulesAndMissionRewardBoardMapperFactory implements a_2<RulesAndMissionRewardBoardMapper> {
  public final a_2<PrizeDistributionItemMapper> prizeDistributionMapper;

  public RulesAndMissionRewardBoardMapperFactory(a_2<PrizeDistributionItemMapper> prizeDistributionMapper) {
    this.prizeDistributionMapper = prizeDistributionMapper;
  }

  @Override
  public RulesAndMissionRewardBoardMapper get() {
    // Builds a new RulesAndMissionRewardBoardMapper per call. The constructor stores
    // prizeDistributionMapper unchecked, so a null one surfaces here as a NullPointerException.
    return newInstance(prizeDistributionMapper.get());
  }

  public static RulesAndMissionRewardBoardMapperFactory create(
      a_2<PrizeDistributionItemMapper> prizeDistributionMapper) {
    return new RulesAndMissionRewardBoardMapperFactory(prizeDistributionMapper);
  }

  public static RulesAndMissionRewardBoardMapper newInstance(
      PrizeDistributionItemMapper prizeDistributionMapper) {
    return new RulesAndMissionRewardBoardMapper(prizeDistributionMapper);
  }
}
