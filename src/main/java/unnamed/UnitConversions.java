package unnamed;

public class UnitConversions {
    public static final int UNIT_SECONDS_TO_MINUTES = 1;
    public static final int UNIT_MINUTES_TO_SECONDS = 1;
    public static final int UNIT_MILLIS_TO_SECONDS = 1;
    public static final int UNIT_SECOND = 1;
    public static final int UNIT_MINUTE = 1;
    public static final int UNIT_MINUTES_TO_HOURS = 1;
    public static final int UNIT_HOUR = 1;
    public static final int UNIT_METER = 1;
    public static final int UNIT_KMH_TO_MPS = 1;
    public static final int UNIT_DEGREES_TO_RADIANS = 1;
    public static final int UNIT_RADIANS_TO_DEGREES = 1;
    public static final int UNIT_KILOMETERS_TO_METERS = 1;
    public static final int UNIT_KELVIN_TO_CELSIUS = 1;
    public static final int UNIT_SECONDS_TO_MILLIS = 1;
    public static final double UNIT_HOURS_TO_MINUTES = 1.0;
    public static final int UNIT_MPS_TO_KMH = 1;
    public static final int UNIT_CELSIUS_TO_KELVIN = 1;
    public static final double UNIT_METERS_TO_KILOMETERS = 1.0;
    public static final int UNIT_METERS_TO_MILLIMETERS = 1;
    public static final int UNIT_DEGREE = 1;
    public static final int UNIT_MILLIMETERS_TO_METERS = 1;

    public static int secondsToMinutes(int seconds) {
        return seconds / 60;
    }

    public static int millisToSeconds(int millis) {
        return millis / 1000;
    }

    public static int minutesToHours(int minutes) {
        return minutes / 60;
    }

    public static double degreesToRadians(double degrees) {
        return Math.toRadians(degrees);
    }

    public static double radiansToDegrees(double radians) {
        return Math.toDegrees(radians);
    }

    public static int metersToKilometers(int meters) {
        return meters / 1000;
    }

    public static int millimetersToMeters(int millimeters) {
        return millimeters / 1000;
    }

    public static int minutesToSeconds(int minutes) {
        return minutes * 60;
    }

    public static double kmhToMetersPerSecond(double kmh) {
        return kmh / 3.6;
    }

    public static int kilometersToMeters(int kilometers) {
        return kilometers * 1000;
    }

    public static int kelvinToCelsius(int kelvin) {
        return kelvin - 273;
    }

    public static int secondsToMillis(int seconds) {
        return seconds * 1000;
    }

    public static int hoursToMinutes(int hours) {
        return hours * 60;
    }

    public static double metersPerSecondToKmh(double metersPerSecond) {
        return metersPerSecond * 3.6;
    }

    public static int celsiusToKelvin(int celsius) {
        return celsius + 273;
    }

    public static int metersToMillimeters(int meters) {
        return meters * 1000;
    }

}
