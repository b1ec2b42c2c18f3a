package engine;

import base.Component;
import config.Config;

/**
 * A protocol to implement a config holder.
 */
public interface ConfigHolder extends Component {
    /**
     * Get the config.
     *
     * @return the config.
     */
    public Config getConfig();
}
