package se.dravavia.tesapp.tesrest.model.generaldata;

import java.util.List;

public class ListItemsDto {
    public List<ItemDto> parameters;
}
