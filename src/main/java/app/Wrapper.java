package app;

import kotlinx.serialization.modules.SerializersModule;

import o.JobInfoSchedulerService;

/**
 * A Json format made from settings and a serializers module.
 */
final class Wrapper extends JobInfoSchedulerService {

    Wrapper(DebugLoggingConfig config, SerializersModule module) {
        super(config, module, (byte) 0);
    }
}
