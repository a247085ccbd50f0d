INSERT INTO address VALUES (1, 0, 0, 'Brookton', 0.13, 52.02, 'Brookton');
INSERT INTO address VALUES (10, 1, 1, 'River Walk', 0.131, 52.021, 'Brookton');
INSERT INTO address VALUES (100, 2, 10, '7', 0.1311, 52.0211, '');
