package co.valvavex.mailtarget.model;

import lombok.Builder;
import lombok.Data;

/**
 * Boolean wrappers allow null, meaning the option was left unset.
 */
@Data
@Builder
public class OptionsAttributes {
    // if the click needs to be tracked
    Boolean clickTracking;

    // if the open needs to be tracked
    Boolean openTracking;
}
