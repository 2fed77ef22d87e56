placeholder: the phone-number OCR model is not shipped
