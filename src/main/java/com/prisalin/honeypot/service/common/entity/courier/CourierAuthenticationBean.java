/*
 * Request holding a name, a card id and front and reverse card images, all set once by the
 * constructor; only the name and card id have getters, so the two image values are read only
 * reflectively.
 */
package com.prisalin.honeypot.service.common.entity.courier;

public class CourierAuthenticationBean {

    private String authName;
    private String cardId;
    private String frontCard;
    private String reverseCard;

    public CourierAuthenticationBean(String authName, String cardId, String frontCard, String reverseCard) {
        this.authName = authName;
        this.cardId = cardId;
        this.frontCard = frontCard;
        this.reverseCard = reverseCard;
    }

    public String getAuthName() {
        return authName;
    }

    public String getCardId() {
        return cardId;
    }
}
