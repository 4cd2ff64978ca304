/*
 * Supplies TimeSlotMapper objects from the no-argument constructor; getInstance() shares one
 * factory, and get() creates a separate mapper each call.
 */
package app.mapper;

import javax.inject.Provider;

public final class TimeSlotMapperFactory implements Provider<TimeSlotMapper> {

    public static final class Holder {

        /**
         * Initialized once, on first access to Holder.
         */
        public static final TimeSlotMapperFactory INSTANCE = new TimeSlotMapperFactory();

        public static TimeSlotMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static TimeSlotMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static TimeSlotMapper create() {
        return new TimeSlotMapper();
    }

    @Override
    public TimeSlotMapper get() {
        return create();
    }
}
