package app.supply;

import provider.ResultProvider;

/**
 * Shared supplier that delegates to {@link ResultFactory#create()}.
 */
public class ResultSupplier implements ResultProvider {
  public static final ResultSupplier INSTANCE = new ResultSupplier();

  @Override
  public Object invoke() {
    // Each invoke call goes to ResultFactory.create(); this class keeps no per-instance state.
    return ResultFactory.create();
  }
}
