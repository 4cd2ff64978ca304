/*
 * Builds RulesAndMissionRewardBoardMapper around a PrizeDistributionItemMapper from a held
 * Provider. The constructor and create() only store the Provider. Each get() resolves it and
 * passes the result to newInstance, yielding a new mapper per call.
 */
package app.mapper;

import javax.inject.Provider;

public final class RulesAndMissionRewardBoardMapperFactory implements Provider<RulesAndMissionRewardBoardMapper> {
  /**
   * This field is named prizeDistributionMapper, but it holds the item mapper source.
   */
  public final Provider<PrizeDistributionItemMapper> prizeDistributionMapper;

  public RulesAndMissionRewardBoardMapperFactory(Provider<PrizeDistributionItemMapper> prizeDistributionMapper) {
    this.prizeDistributionMapper = prizeDistributionMapper;
  }

  @Override
  public RulesAndMissionRewardBoardMapper get() {
    return newInstance(prizeDistributionMapper.get());
  }

  public static RulesAndMissionRewardBoardMapperFactory create(
      Provider<PrizeDistributionItemMapper> prizeDistributionMapper) {
    return new RulesAndMissionRewardBoardMapperFactory(prizeDistributionMapper);
  }

  public static RulesAndMissionRewardBoardMapper newInstance(
      PrizeDistributionItemMapper prizeDistributionMapper) {
    return new RulesAndMissionRewardBoardMapper(prizeDistributionMapper);
  }
}
